// Stand-in for Guava's Ints.asList view of an int array (Ints.IntArrayAsList): Guava is on the class path, but that
// class is private there, so it can't be named; only its type is named in the app, and no such view is ever made.
package collect;

import java.util.AbstractList;

public abstract class IntListView extends AbstractList<Integer> {
}
