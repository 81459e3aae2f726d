// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), which is not served.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
