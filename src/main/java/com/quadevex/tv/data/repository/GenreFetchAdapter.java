package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.model.tmdb.TMDBGenre;

import kotlin.jvm.functions.Function1;

    // Maps a genre through the per-fetch lambda selected by kind.
    public final class GenreFetchAdapter implements Function1 {
        public final int kind;

        public GenreFetchAdapter (int kind)  {
           this.kind = kind;
        }

        @Override
        public final java.lang.Object invoke (java.lang.Object obj) {
                // Kinds 0 to 6 each select a specific fetch lambda. Any other value, including
                // negatives or values above 6, falls through to the shows mapper below.
                switch (this.kind) {
              case 0: return ContentRepository$fetchMoviesByGenreFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 1: return ContentRepository$fetchPopularMoviesFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 2: return ContentRepository$fetchPopularShowsFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 3: return ContentRepository$fetchTrendingMoviesFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 4: return ContentRepository$fetchTrendingShowsFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 5: return ContentRepository$fetchUserListMoviesFromApis$2$1$1.genreToName((TMDBGenre) obj);
              case 6: return MediaRepository$fetchMovies$2$results$1$1$1.genreToName((TMDBGenre) obj);
            }
            return MediaRepository$fetchShows$2$results$1$1$1.genreToName((TMDBGenre) obj);
        }
    }
