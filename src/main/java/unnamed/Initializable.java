/*
 * Defines a single no-argument initialize method for implementers to run setup.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
