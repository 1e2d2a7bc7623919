// Stand-in for a minified class of an unserved SDK merged into the app by the minifier (real name not known;
// by the package order most likely the Facebook or AppLovin SDK): the no-ad path. Only ActionDispatcher kind 2
// names it, as the owner of the observer that kind builds.
package E0;

public class o_2 {
}
