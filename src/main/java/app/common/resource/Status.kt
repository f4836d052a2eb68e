package app.common.resource

/** Resource.Status, for callers that import app.common.resource.Status. */
typealias Status = Resource.Status
