// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), which is not served. Called
// members only: its parse-completion callback type (obfuscated as c).
package com.opensource.svgaplayer;

public class SVGAParser {
    public interface c {
        void a(SVGAVideoEntity videoItem);
    }
}
