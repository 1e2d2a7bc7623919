/*
 * Holds the suspension state for the topics-fetching coroutine in TopicsManagerImpl. It keeps the
 * resume label and the last result, and when resumed it re-enters getTopics, passing itself as the
 * continuation.
 */
package ads.topics;

import coroutines.ContinuationBase;
import coroutines.core.Continuation;

public final class TopicsContinuation extends ContinuationBase {
   public TopicsManagerImpl manager;
   public Object result;
   public int label;
   public final TopicsManagerImpl this$0;

   public TopicsContinuation(TopicsManagerImpl owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return TopicsManagerImpl.getTopics(this.this$0, null, this);
   }
}
