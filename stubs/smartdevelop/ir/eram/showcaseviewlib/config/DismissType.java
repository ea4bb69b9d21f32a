// Stand-in for the balloon library's config, which is not served to these machines.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    // a touch anywhere on the screen dismisses the balloon
    anywhere
}
