/*
 * Hilt entry point in the fragment component; casting that component to this interface gives the
 * call that fills TraktMediaFragment's injected fields.
 */
package com.quadevex.tv.ui.traktmedia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TraktMediaFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TraktMediaFragment_GeneratedInjector {
    // The Hilt base passes the fragment itself here, before its injected fields are read.
    void injectTraktMediaFragment(TraktMediaFragment unsafeCast);
}
