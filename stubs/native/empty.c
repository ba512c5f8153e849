/* Stand-in for the Dahua/DSS native libraries that App.loadLibrary() loads by name
 * (stubs/native/libraries.txt): one empty shared library per name, so System.loadLibrary
 * finds it on java.library.path under Robolectric. It holds no code. */
