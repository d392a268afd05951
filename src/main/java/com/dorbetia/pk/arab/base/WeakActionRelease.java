/*
 * Release whose clean method drops every callback added so far. add keeps a strong reference to
 * each callback in a list and returns a weak wrapper from the matching Factory. The callback
 * therefore stays alive only until clean is called; after that, the Fun1 to Fun3 wrappers return
 * their fallback argument.
 */
package com.dorbetia.pk.arab.base;

import java.util.ArrayList;
import java.util.List;

public interface WeakActionRelease extends Release {
    void clean();

    class Factory {
        public static WeakActionRelease create() {
            return new WeakActionRelease() {
                public List<Object> mReleases = new ArrayList<>();

                @Override
                public <T> T add(T action) {
                    // The list allows duplicates, so adding one callback twice keeps two strong
                    // references.
                    mReleases.add(action);
                    if (action instanceof Action) {
                        return (T) Action.Factory.createWeak((Action) action);
                    } else if (action instanceof Action1) {
                        return (T) Action1.Factory.createWeak((Action1) action);
                    } else if (action instanceof Action2) {
                        return (T) Action2.Factory.createWeak((Action2) action);
                    } else if (action instanceof Action3) {
                        return (T) Action3.Factory.createWeak((Action3) action);
                    } else if (action instanceof Fun1) {
                        return (T) Fun1.Factory.createWeak((Fun1) action);
                    } else if (action instanceof Fun2) {
                        return (T) Fun2.Factory.createWeak((Fun2) action);
                    } else if (action instanceof Fun3) {
                        return (T) Fun3.Factory.createWeak((Fun3) action);
                    } else {
                        // Any other type, including null, is rejected here.
                        throw new IllegalArgumentException("WeakActionRelease can only add action-action3 and Fun1-Fun3!");
                    }
                }

                @Override
                public void clean() {
                    mReleases.clear();
                }
            };
        }
    }
}
