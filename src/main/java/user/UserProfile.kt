package user

/** The signed-in member as the home footer reads it: the membership plan, if any. */
class UserProfile(val membership: Membership?) {
    class Membership(val type: String?)
}
