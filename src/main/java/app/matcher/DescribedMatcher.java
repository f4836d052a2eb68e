package app.matcher;

import a1.g_2;

import java.io.Serializable;

import ur.d_2;

public class DescribedMatcher<T> extends ur.a_2<T> implements Serializable {

    private final String matcherDescription;

    /**
     * Captures the description of the given matcher, which may be any matcher implementation.
     */
    public DescribedMatcher(ur.b_2<T> matcher) {
        d_2 description = new d_2();
        matcher.a(description);
        matcherDescription = description.toString();
    }

    @Override
    public void a(g_2 description) {
        description.m0(matcherDescription);
    }

}
