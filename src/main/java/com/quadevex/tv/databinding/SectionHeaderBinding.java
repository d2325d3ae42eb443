/*
 * Wraps a layout whose root is itself the only view of interest, a TextView, so binding needs no
 * id lookups.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.tv.R;

/**
 * View binding of section_header.xml: a section title; the root is the text.
 */
public final class SectionHeaderBinding {
  @NonNull
  private final TextView rootView;

  private SectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is never left to the inflater; a true attachToParent adds the root by hand and needs a
   * non-null parent.
   */
  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only casts, with no lookups; a root of another type throws ClassCastException here rather than
   * the missing-view exception the other bindings raise.
   */
  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    return new SectionHeaderBinding((TextView) rootView);
  }
}
