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
                // Kinds 0 to 6 are the fetch lambdas; every kind, and any other value, maps the
                // genre to its name.
                switch (this.kind) {
              case 0: return ((TMDBGenre) obj).getName();
              case 1: return ((TMDBGenre) obj).getName();
              case 2: return ((TMDBGenre) obj).getName();
              case 3: return ((TMDBGenre) obj).getName();
              case 4: return ((TMDBGenre) obj).getName();
              case 5: return ((TMDBGenre) obj).getName();
              case 6: return ((TMDBGenre) obj).getName();
            }
            return ((TMDBGenre) obj).getName();
        }
    }
