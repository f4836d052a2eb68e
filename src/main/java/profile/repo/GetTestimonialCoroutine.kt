/*
 * Fetches a page of testimonials, passing loggedInUserId and paging to profileApi.
 */
package profile.repo

suspend fun ProfileRepo.getTestimonial(loggedInUserId:String,page:Int,pageSize:Int) = this.profileApi.getTestimonial(loggedInUserId = loggedInUserId,page=page,pageSize=pageSize)
