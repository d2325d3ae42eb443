/*
 * Empty interface marked with FunctionalMarker; it declares no methods, so implementing it adds
 * only the type.
 */
package unnamed;

@FunctionalMarker
public interface ConfigMarker {
}
