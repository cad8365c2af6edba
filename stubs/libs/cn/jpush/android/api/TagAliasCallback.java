// Stand-in for cn.jpush.android.api.TagAliasCallback (JPush SDK), written for this app's callers.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** responseCode 0 means success. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
