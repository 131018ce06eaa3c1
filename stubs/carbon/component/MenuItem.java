// Stand-in for the Carbon widget library (not served): a menu row's data, as its bindings read it.
package carbon.component;

public class MenuItem {
    private CharSequence title;
    private boolean enabled = true;

    public MenuItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
