// Stand-in for androidx.privacysandbox.ads' TopicsManager implementations over the platform TopicsManager
// (androidx privacysandbox is not served): kind 0 and 1 are the two platform-extension variants.
package topicsapi

import android.adservices.topics.TopicsManager

class TopicsManagerWrapper(val manager: TopicsManager, val kind: Int)
