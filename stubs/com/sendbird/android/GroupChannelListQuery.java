// Stand-in for com.sendbird.android.GroupChannelListQuery (SendBird Chat SDK 3): the filters and
// order of a list of the current user's group channels, as the channel collection reads them.
package com.sendbird.android;

import java.io.Serializable;
import java.util.List;

public class GroupChannelListQuery implements Serializable {
    public enum Order { CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL, METADATA_VALUE_ALPHABETICAL }

    public enum SuperChannelFilter { ALL, SUPER_CHANNEL_ONLY, NONSUPER_CHANNEL_ONLY }

    public enum PublicChannelFilter { ALL, PUBLIC, PRIVATE }

    public enum MemberStateFilter { ALL, JOINED, INVITED }

    public enum QueryType { AND, OR }

    Order order = Order.LATEST_LAST_MESSAGE;
    boolean includeEmpty;
    SuperChannelFilter superChannelFilter = SuperChannelFilter.ALL;
    PublicChannelFilter publicChannelFilter = PublicChannelFilter.ALL;
    MemberStateFilter memberStateFilter = MemberStateFilter.ALL;
    QueryType queryType = QueryType.AND;
    List<String> channelUrlsFilter;
    String customTypeStartsWithFilter;
    List<String> customTypesFilter;
    List<String> userIdsExactFilter;
    List<String> userIdsIncludeFilter;
    String nicknameContainsFilter;
    String channelNameContainsFilter;
    boolean hasNext = true;

    public Order getOrder() {
        return order;
    }

    public boolean isIncludeEmpty() {
        return includeEmpty;
    }

    public SuperChannelFilter getSuperChannelFilter() {
        return superChannelFilter;
    }

    public PublicChannelFilter getPublicChannelFilter() {
        return publicChannelFilter;
    }

    public MemberStateFilter getMemberStateFilter() {
        return memberStateFilter;
    }

    public List<String> getChannelUrlsFilter() {
        return channelUrlsFilter;
    }

    public String getCustomTypeStartsWithFilter() {
        return customTypeStartsWithFilter;
    }

    public List<String> getCustomTypesFilter() {
        return customTypesFilter;
    }

    public List<String> getUserIdsExactFilter() {
        return userIdsExactFilter;
    }

    public List<String> getUserIdsIncludeFilter() {
        return userIdsIncludeFilter;
    }

    public QueryType getUserIdsIncludeFilterQueryType() {
        return queryType;
    }

    public String getNicknameContainsFilter() {
        return nicknameContainsFilter;
    }

    public String getChannelNameContainsFilter() {
        return channelNameContainsFilter;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
