// Stand-in for Open Source Physics: the runtime flags that the applet sets.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
}
