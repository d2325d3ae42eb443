/*
 * Static holder for a shared UserManager and a volatile initialized flag.
 */
package unnamed;

import android.os.UserManager;

public final class UserState {

	public static UserManager userManager;

	public static volatile boolean initialized;

}
