/*
 * Joins the BaseDeclaration and ChannelCollection contracts into one interface, adding nothing.
 */
package meta.lazy

import io.BaseDeclaration

interface ComposedDescriptor : BaseDeclaration, ChannelCollection
