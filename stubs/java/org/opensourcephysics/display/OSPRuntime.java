// Stand-in for the drawing library's runtime flags (no registry serves the library); the stand-in
// has none of the tools they name.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;
}
