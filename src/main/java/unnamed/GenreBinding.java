/*
 * Holds typed references to the genre screen's views so each is looked up once: a FrameLayout
 * root, the hero area's images, text lines and scrim, and the VerticalGridView of rows. Every
 * inflate overload ends in the three-argument one, which inflates the layout and passes its root
 * to bind. bind also accepts a root inflated elsewhere. Because bind throws on any missing child,
 * every public field of a returned binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import com.quadevex.tv.R;

/**
 * View binding of fragment_genre.xml: the TV genre screen.
 */
public final class GenreBinding {
  /**
   * Kept private and reached through getRoot; it is the one view passed in as the root rather than
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView heroBackdrop;

  @NonNull
  public final TextView heroCast;

  @NonNull
  public final TextView heroGenres;

  @NonNull
  public final ImageView heroLogo;

  @NonNull
  public final ImageView heroPoster;

  @NonNull
  public final View heroScrim;

  @NonNull
  public final TextView heroSubtitle;

  @NonNull
  public final TextView heroTitle;

  @NonNull
  public final VerticalGridView rowsGrid;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private GenreBinding(@NonNull FrameLayout rootView, @NonNull ImageView heroBackdrop, @NonNull TextView heroCast, @NonNull TextView heroGenres, @NonNull ImageView heroLogo, @NonNull ImageView heroPoster, @NonNull View heroScrim, @NonNull TextView heroSubtitle, @NonNull TextView heroTitle, @NonNull VerticalGridView rowsGrid) {
    this.rootView = rootView;
    this.heroBackdrop = heroBackdrop;
    this.heroCast = heroCast;
    this.heroGenres = heroGenres;
    this.heroLogo = heroLogo;
    this.heroPoster = heroPoster;
    this.heroScrim = heroScrim;
    this.heroSubtitle = heroSubtitle;
    this.heroTitle = heroTitle;
    this.rowsGrid = rowsGrid;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates without attaching to the parent; the parent only supplies layout parameters. */
  @NonNull
  public static GenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static GenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the inflated layout rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_genre, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the view just
    // sought. Only the success path returns inside the block, so the lines after it run only for a
    // missing view.
    missingId: {
      id = R.id.hero_backdrop;
      ImageView heroBackdrop = rootView.findViewById(id);
      if (heroBackdrop == null) {
        break missingId;
      }

      id = R.id.hero_cast;
      TextView heroCast = rootView.findViewById(id);
      if (heroCast == null) {
        break missingId;
      }

      id = R.id.hero_genres;
      TextView heroGenres = rootView.findViewById(id);
      if (heroGenres == null) {
        break missingId;
      }

      id = R.id.hero_logo;
      ImageView heroLogo = rootView.findViewById(id);
      if (heroLogo == null) {
        break missingId;
      }

      id = R.id.hero_poster;
      ImageView heroPoster = rootView.findViewById(id);
      if (heroPoster == null) {
        break missingId;
      }

      id = R.id.hero_scrim;
      View heroScrim = rootView.findViewById(id);
      if (heroScrim == null) {
        break missingId;
      }

      id = R.id.hero_subtitle;
      TextView heroSubtitle = rootView.findViewById(id);
      if (heroSubtitle == null) {
        break missingId;
      }

      id = R.id.hero_title;
      TextView heroTitle = rootView.findViewById(id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.rows_grid;
      VerticalGridView rowsGrid = rootView.findViewById(id);
      if (rowsGrid == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new GenreBinding((FrameLayout) rootView, heroBackdrop, heroCast, heroGenres, heroLogo, heroPoster, heroScrim, heroSubtitle, heroTitle, rowsGrid);
    }
    // Lookups run in field order, so the first absent id is the one reported: if both hero_logo
    // and rows_grid were missing, the message would name hero_logo, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
