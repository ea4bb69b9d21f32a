// Stand-in for the balloon library's config, which is not served to these machines.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    // the balloon is centred on its target
    center
}
