// Stand-in for com.sendbird.android.Member (SendBird Chat SDK 3): a user as a member of a group
// channel, with its member state.
package com.sendbird.android;

public class Member extends User {
    public enum MemberState { NONE, INVITED, JOINED }

    MemberState state;

    Member(User user, MemberState state) {
        super(user.userId, user.nickname, user.profileUrl);
        this.state = state;
    }

    public MemberState getState() {
        return state;
    }
}
