// Stand-in for skin-support's skin.support.widget.SkinCompatSupportable (the library is not
// served): a view or page that reloads its resources from the current skin.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
