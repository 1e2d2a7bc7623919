package coroutines.handle

/** A registration on a job's completion. */
interface Handle
