// Stand-in for a minified class of an unserved SDK merged into the app by the minifier (real name not known;
// by the package order most likely the Facebook or AppLovin SDK): the no-ad path. Only ActionDispatcher kind 2
// names it, as the entry its observer is built for.
package C0;

public class l_2 {
}
