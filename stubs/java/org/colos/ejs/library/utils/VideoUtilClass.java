// Stand-in for the simulation library's video tool (no registry serves the library); the stand-in
// has no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
