// Stand-in for the support library's Fragment type, which AndPermission 2.0.0-rc12's with(...) overloads name
// (the support library can't be had beside AndroidX here; the app passes Activities and Contexts only).
package android.support.v4.app;

public class Fragment {
}
