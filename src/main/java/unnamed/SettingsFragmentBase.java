/*
 * Final subclass of BaseComponent that adds no members.
 */
package unnamed;

public final class SettingsFragmentBase extends BaseComponent {
}
