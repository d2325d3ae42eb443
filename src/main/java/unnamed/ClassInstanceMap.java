/*
 * A map type keyed by Class objects of subtypes of B, holding B values; it adds no methods.
 */
package unnamed;

import java.util.Map;

@RestrictedMocking
@PortableType
@NonnullElementsByDefault
public interface ClassInstanceMap<B> extends Map<Class<? extends B>, B> {}
