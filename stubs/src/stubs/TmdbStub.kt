/*
 * Stands in for TMDB API v3 (api.themoviedb.org/3): movie, TV, season and episode details with
 * append_to_response, their sub-resources (credits, images, external_ids, release_dates,
 * content_ratings, videos, recommendations, similar), collections, people and their credits,
 * search (movie, tv, person, multi), discover, genres, networks and find. Image paths are relative, as TMDB gives them; image.tmdb.org is MediaStub.
 * A request needs an api_key parameter or a Bearer token (any value), like the real service.
 */
package stubs

import java.time.LocalDate

class TmdbStub(private val d: StubData) {

    /**
     * The page size comes from the stubs.tmdb.pageSize setting and defaults to 20, while real TMDB
     * always returns 20 results per page.
     */
    private val pageSize get() = StubSettings.int("stubs.tmdb.pageSize", 20)
    private val today get() = LocalDate.now().toString()

    fun handle(r: Req): Resp? {
        val s = r.segments
        if (s.firstOrNull() != "3") return null
        if (r.q("api_key").isNullOrBlank() && r.bearer() == null) {
            return Resp.json(mapOf("status_code" to 7, "status_message" to "Invalid API key: You must be granted a valid key.", "success" to false), 401)
        }
        val p = s.drop(1)
        val out: Any? = when {
            p.size >= 2 && p[0] == "movie" && p[1].toIntOrNull() != null -> d.movie(p[1].toInt())?.let { movieRoute(it, p.drop(2), r) }
            p.size >= 2 && p[0] == "tv" && p[1].toIntOrNull() != null -> d.show(p[1].toInt())?.let { tvRoute(it, p.drop(2), r) }
            p.size >= 2 && p[0] == "collection" -> collection(p[1].toIntOrNull(), p.getOrNull(2))
            p.size >= 2 && p[0] == "person" -> p[1].toIntOrNull()?.let { d.person(it) }?.let { personRoute(it, p.getOrNull(2), r) }
            p.size == 2 && p[0] == "search" -> search(p[1], r)
            p.size == 2 && p[0] == "discover" -> discover(p[1], r)
            p.size == 3 && p[0] == "genre" && p[2] == "list" -> genreList(p[1])
            p.size >= 2 && p[0] == "network" -> network(p[1].toIntOrNull(), p.getOrNull(2))
            p.size == 2 && p[0] == "find" -> find(p[1], r.q("external_source") ?: "imdb_id")
            else -> null
        }
        return if (out == null) notFound() else Resp.json(out)
    }

    private fun notFound() = Resp.json(mapOf("success" to false, "status_code" to 34, "status_message" to "The resource you requested could not be found."), 404)

    // ---------------- films ----------------

    private fun movieRoute(m: Movie, rest: List<String>, r: Req): Any? = when (rest.size) {
        0 -> withAppends(movieDetails(m), r) { movieSub(m, it, r) }
        1 -> movieSub(m, rest[0], r)
        else -> null
    }

    /**
     * Here release_dates holds one US entry of type 3 and videos holds one generated trailer,
     * while real TMDB lists every country and release type and the title's actual videos.
     */
    private fun movieSub(m: Movie, name: String, r: Req): Any? = when (name) {
        "credits" -> mapOf("id" to m.id, "cast" to castOf(m), "crew" to m.crew.mapIndexedNotNull { i, c -> crewEntry(c, "${m.id}-c$i") })
        "images" -> images(m.id, m.posterPath, m.backdropPath, m.logoPath)
        "external_ids" -> mapOf("id" to m.id, "imdb_id" to m.imdb, "wikidata_id" to null, "facebook_id" to null, "instagram_id" to null, "twitter_id" to null)
        "release_dates" -> mapOf("id" to m.id, "results" to listOf(mapOf("iso_3166_1" to "US", "release_dates" to listOf(
            mapOf("certification" to m.cert, "descriptors" to emptyList<String>(), "iso_639_1" to "", "note" to "", "release_date" to "${m.date}T00:00:00.000Z", "type" to 3)))))
        "videos" -> videos(m)
        "recommendations", "similar" -> paged(related(d.movies, m).map { movieItem(it) }, r)
        else -> null
    }

    /**
     * Every film gets the same original_language "en", US origin and production country, English
     * spoken language, empty homepage and empty production_companies, while real TMDB gives each
     * film its own values.
     */
    private fun movieDetails(m: Movie) = linkedMapOf<String, Any?>(
        "adult" to false, "backdrop_path" to m.backdropPath,
        "belongs_to_collection" to m.collection?.let { cid -> d.collections.firstOrNull { it.i("id") == cid } }?.let {
            mapOf("id" to it.i("id"), "name" to it.s("name"), "poster_path" to "/collection${it.i("id")}.jpg", "backdrop_path" to "/collectionb${it.i("id")}.jpg")
        },
        "budget" to m.budget, "genres" to genres(m.genres, d.movieGenres), "homepage" to "", "id" to m.id, "imdb_id" to m.imdb,
        "origin_country" to listOf("US"), "original_language" to "en", "original_title" to m.title, "overview" to m.overview,
        "popularity" to m.popularity, "poster_path" to m.posterPath, "production_companies" to emptyList<Any>(),
        "production_countries" to listOf(mapOf("iso_3166_1" to "US", "name" to "United States of America")),
        "release_date" to m.date, "revenue" to m.revenue, "runtime" to m.runtime,
        "spoken_languages" to listOf(mapOf("english_name" to "English", "iso_639_1" to "en", "name" to "English")),
        "status" to if (m.date <= today) "Released" else "Post Production", "tagline" to m.tagline, "title" to m.title,
        "video" to false, "vote_average" to m.vote, "vote_count" to m.votes,
    )

    fun movieItem(m: Movie) = linkedMapOf<String, Any?>(
        "adult" to false, "backdrop_path" to m.backdropPath, "genre_ids" to m.genres, "id" to m.id, "original_language" to "en",
        "original_title" to m.title, "overview" to m.overview, "popularity" to m.popularity, "poster_path" to m.posterPath,
        "release_date" to m.date, "title" to m.title, "video" to false, "vote_average" to m.vote, "vote_count" to m.votes,
    )

    // ---------------- shows ----------------

    private fun tvRoute(sh: Show, rest: List<String>, r: Req): Any? {
        if (rest.isEmpty()) return withAppends(tvDetails(sh), r) { tvSub(sh, it, r) }
        if (rest.size == 1) return tvSub(sh, rest[0], r)
        if (rest[0] != "season") return null
        val season = rest[1].toIntOrNull()?.let { sh.season(it) } ?: return null
        if (rest.size == 2) return withAppends(seasonDetails(season), r) { seasonSub(season, it) }
        if (rest.size == 3) return seasonSub(season, rest[2])
        if (rest[2] != "episode") return null
        val ep = rest[3].toIntOrNull()?.let { sh.episode(season.number, it) } ?: return null
        return when (rest.size) {
            4 -> withAppends(episodeItem(ep, full = true), r) { episodeSub(ep, it) }
            5 -> episodeSub(ep, rest[4])
            else -> null
        }
    }

    /**
     * Here aggregate_credits returns the same flat cast and crew as credits, and crew holds only
     * the creators, while real TMDB's aggregate_credits groups each person's roles or jobs with
     * episode counts.
     */
    private fun tvSub(sh: Show, name: String, r: Req): Any? = when (name) {
        "credits", "aggregate_credits" -> mapOf("id" to sh.id, "cast" to castOf(sh), "crew" to sh.creators.mapNotNull { crewEntry(Credit(it, null, "Writing", "Creator"), "${sh.id}-cr$it") })
        "images" -> images(sh.id, sh.posterPath, sh.backdropPath, sh.logoPath)
        "external_ids" -> mapOf("id" to sh.id, "imdb_id" to sh.imdb, "freebase_mid" to null, "freebase_id" to null, "tvdb_id" to sh.tvdb,
            "tvrage_id" to null, "wikidata_id" to null, "facebook_id" to null, "instagram_id" to null, "twitter_id" to null)
        "content_ratings" -> mapOf("id" to sh.id, "results" to listOf(mapOf("descriptors" to emptyList<String>(), "iso_3166_1" to "US", "rating" to sh.cert)))
        "videos" -> videos(sh)
        "recommendations", "similar" -> paged(related(d.shows, sh).map { tvItem(it) }, r)
        else -> null
    }

    private fun tvDetails(sh: Show): Map<String, Any?> {
        val aired = sh.episodes.filter { it.airDate <= today }
        return linkedMapOf(
            "adult" to false, "backdrop_path" to sh.backdropPath,
            "created_by" to sh.creators.mapNotNull { d.person(it) }.map {
                mapOf("id" to it.id, "credit_id" to creditId("${sh.id}-cr${it.id}"), "name" to it.name, "original_name" to it.name, "gender" to it.gender, "profile_path" to it.profilePath)
            },
            "episode_run_time" to listOf(sh.runtime), "first_air_date" to sh.date, "genres" to genres(sh.genres, d.tvGenres),
            "homepage" to "", "id" to sh.id, "in_production" to (sh.status != "Ended"), "languages" to listOf("en"),
            "last_air_date" to aired.lastOrNull()?.airDate, "last_episode_to_air" to aired.lastOrNull()?.let { episodeItem(it, false) },
            "name" to sh.title, "next_episode_to_air" to sh.episodes.firstOrNull { it.airDate > today }?.let { episodeItem(it, false) },
            "networks" to sh.networks.mapNotNull { networkItem(it) },
            "number_of_episodes" to sh.episodes.size, "number_of_seasons" to sh.seasons.size, "origin_country" to listOf("US"),
            "original_language" to "en", "original_name" to sh.title, "overview" to sh.overview, "popularity" to sh.popularity,
            "poster_path" to sh.posterPath, "production_companies" to emptyList<Any>(),
            "production_countries" to listOf(mapOf("iso_3166_1" to "US", "name" to "United States of America")),
            "seasons" to sh.seasons.map {
                mapOf("air_date" to it.airDate, "episode_count" to it.episodes.size, "id" to it.tmdbId, "name" to "Season ${it.number}",
                    "overview" to "", "poster_path" to it.posterPath, "season_number" to it.number, "vote_average" to sh.vote)
            },
            "spoken_languages" to listOf(mapOf("english_name" to "English", "iso_639_1" to "en", "name" to "English")),
            "status" to sh.status, "tagline" to sh.tagline, "type" to "Scripted", "vote_average" to sh.vote, "vote_count" to sh.votes,
        )
    }

    fun tvItem(sh: Show) = linkedMapOf<String, Any?>(
        "adult" to false, "backdrop_path" to sh.backdropPath, "genre_ids" to sh.genres, "id" to sh.id, "origin_country" to listOf("US"),
        "original_language" to "en", "original_name" to sh.title, "overview" to sh.overview, "popularity" to sh.popularity,
        "poster_path" to sh.posterPath, "first_air_date" to sh.date, "name" to sh.title, "vote_average" to sh.vote, "vote_count" to sh.votes,
    )

    private fun seasonDetails(s: Season) = linkedMapOf<String, Any?>(
        "_id" to Json.sha1("season${s.tmdbId}").take(24), "air_date" to s.airDate,
        "episodes" to s.episodes.map { episodeItem(it, true) }, "name" to "Season ${s.number}", "overview" to "",
        "id" to s.tmdbId, "poster_path" to s.posterPath, "season_number" to s.number, "vote_average" to s.show.vote,
    )

    private fun seasonSub(s: Season, name: String): Any? = when (name) {
        "credits", "aggregate_credits" -> mapOf("id" to s.tmdbId, "cast" to castOf(s.show), "crew" to emptyList<Any>())
        "images" -> mapOf("id" to s.tmdbId, "posters" to listOf(image(s.posterPath, 500, 750, "en")))
        "external_ids" -> mapOf("id" to s.tmdbId, "freebase_mid" to null, "freebase_id" to null, "tvdb_id" to s.show.tvdb * 10 + s.number, "tvrage_id" to null, "wikidata_id" to null)
        "videos" -> mapOf("id" to s.tmdbId, "results" to emptyList<Any>())
        else -> null
    }

    private fun episodeItem(e: Episode, full: Boolean): Map<String, Any?> = linkedMapOf<String, Any?>(
        "air_date" to e.airDate, "episode_number" to e.number,
        "episode_type" to if (e.number == e.show.season(e.season)!!.episodes.size) "finale" else "standard",
        "id" to e.tmdbId, "name" to e.name, "overview" to e.overview, "production_code" to "", "runtime" to e.show.runtime,
        "season_number" to e.season, "show_id" to e.show.id, "still_path" to e.stillPath,
        "vote_average" to e.show.vote, "vote_count" to e.show.votes / 20,
    ).apply { if (full) { put("crew", emptyList<Any>()); put("guest_stars", emptyList<Any>()) } }

    private fun episodeSub(e: Episode, name: String): Any? = when (name) {
        "external_ids" -> mapOf("id" to e.tmdbId, "imdb_id" to e.imdb, "freebase_mid" to null, "freebase_id" to null, "tvdb_id" to e.tvdb, "tvrage_id" to null, "wikidata_id" to null)
        "images" -> mapOf("id" to e.tmdbId, "stills" to listOf(image(e.stillPath, 1280, 720, null)))
        "credits" -> mapOf("id" to e.tmdbId, "cast" to castOf(e.show), "crew" to emptyList<Any>(), "guest_stars" to emptyList<Any>())
        "videos" -> mapOf("id" to e.tmdbId, "results" to emptyList<Any>())
        else -> null
    }

    // ---------------- collections, people, networks ----------------

    private fun collection(id: Int?, sub: String?): Any? {
        val c = d.collections.firstOrNull { it.i("id") == id } ?: return null
        val cid = c.i("id")
        if (sub == "images") return images(cid, "/collection$cid.jpg", "/collectionb$cid.jpg", null)
        if (sub != null) return null
        return linkedMapOf("id" to cid, "name" to c.s("name"), "overview" to c.s("overview"), "poster_path" to "/collection$cid.jpg",
            "backdrop_path" to "/collectionb$cid.jpg",
            "parts" to d.movies.filter { it.collection == cid }.sortedBy { it.date }.map { movieItem(it) + ("media_type" to "movie") })
    }

    private fun personRoute(p: Person, sub: String?, r: Req): Any? =
        if (sub == null) withAppends(personDetails(p), r) { personSub(p, it) } else personSub(p, sub)

    private fun personDetails(p: Person): Map<String, Any?> {
        val known = (d.movies.filter { m -> m.cast.any { it.personId == p.id } || m.crew.any { it.personId == p.id } }.map { it.title } +
            d.shows.filter { s -> s.cast.any { it.personId == p.id } || p.id in s.creators }.map { it.title })
        return linkedMapOf(
            "adult" to false, "also_known_as" to emptyList<String>(),
            "biography" to "${p.name} (born ${p.birthday}, ${p.place}) works in ${p.dept.lowercase()}. Known for ${known.joinToString(", ")}.",
            "birthday" to p.birthday, "deathday" to null, "gender" to p.gender, "homepage" to null, "id" to p.id, "imdb_id" to p.imdb,
            "known_for_department" to p.dept, "name" to p.name, "place_of_birth" to p.place, "popularity" to p.popularity, "profile_path" to p.profilePath,
        )
    }

    private fun personSub(p: Person, name: String): Any? = when (name) {
        "movie_credits" -> mapOf("id" to p.id, "cast" to movieCast(p), "crew" to movieCrew(p))
        "tv_credits" -> mapOf("id" to p.id, "cast" to tvCast(p), "crew" to tvCrew(p))
        "combined_credits" -> mapOf("id" to p.id,
            "cast" to movieCast(p).map { it + ("media_type" to "movie") } + tvCast(p).map { it + ("media_type" to "tv") },
            "crew" to movieCrew(p).map { it + ("media_type" to "movie") } + tvCrew(p).map { it + ("media_type" to "tv") })
        "images" -> mapOf("id" to p.id, "profiles" to listOf(image(p.profilePath, 500, 750, null)))
        "external_ids" -> mapOf("id" to p.id, "imdb_id" to p.imdb, "freebase_mid" to null, "freebase_id" to null, "tvrage_id" to null,
            "wikidata_id" to null, "facebook_id" to null, "instagram_id" to null, "tiktok_id" to null, "twitter_id" to null, "youtube_id" to null)
        else -> null
    }

    private fun movieCast(p: Person) = d.movies.flatMap { m ->
        m.cast.mapIndexedNotNull { i, c -> if (c.personId != p.id) null else movieItem(m) + mapOf("character" to c.character, "credit_id" to creditId("${m.id}-$i"), "order" to i) }
    }

    private fun movieCrew(p: Person) = d.movies.flatMap { m ->
        m.crew.mapIndexedNotNull { i, c -> if (c.personId != p.id) null else movieItem(m) + mapOf("credit_id" to creditId("${m.id}-c$i"), "department" to c.department, "job" to c.job) }
    }

    private fun tvCast(p: Person) = d.shows.flatMap { s ->
        s.cast.mapIndexedNotNull { i, c -> if (c.personId != p.id) null else tvItem(s) + mapOf("character" to c.character, "credit_id" to creditId("${s.id}-$i"), "episode_count" to s.episodes.size) }
    }

    private fun tvCrew(p: Person) = d.shows.filter { p.id in it.creators }.map { s ->
        tvItem(s) + mapOf("credit_id" to creditId("${s.id}-cr${p.id}"), "department" to "Writing", "job" to "Creator", "episode_count" to s.episodes.size)
    }

    private fun personItem(p: Person) = linkedMapOf<String, Any?>(
        "adult" to false, "gender" to p.gender, "id" to p.id, "known_for_department" to p.dept, "name" to p.name, "original_name" to p.name,
        "popularity" to p.popularity, "profile_path" to p.profilePath,
        "known_for" to (movieCast(p) + movieCrew(p)).distinctBy { it["id"] }.take(3).map { it + ("media_type" to "movie") } +
            (tvCast(p) + tvCrew(p)).distinctBy { it["id"] }.take(3).map { it + ("media_type" to "tv") },
    )

    private fun networkItem(id: Int) = d.networks.firstOrNull { it.i("id") == id }?.let {
        mapOf("id" to id, "logo_path" to "/network$id.png", "name" to it.s("name"), "origin_country" to it.s("country"))
    }

    private fun network(id: Int?, sub: String?): Any? {
        val n = d.networks.firstOrNull { it.i("id") == id } ?: return null
        return when (sub) {
            null -> mapOf("headquarters" to n.s("headquarters"), "homepage" to "", "id" to id, "logo_path" to "/network$id.png", "name" to n.s("name"), "origin_country" to n.s("country"))
            "images" -> mapOf("id" to id, "logos" to listOf(image("/network$id.png", 500, 200, null) + ("file_type" to ".png")))
            else -> null
        }
    }

    // ---------------- search, discover, lists ----------------

    private fun search(kind: String, r: Req): Any? {
        // Results come from word-prefix matching on normalised names and are ordered by popularity
        // alone, while real TMDB ranks results by its own relevance, so the order can differ.
        val query = r.q("query")?.trim().orEmpty()
        if (query.isEmpty()) return paged(emptyList(), r)
        val year = r.q("year") ?: r.q("primary_release_year")
        val tvYear = r.q("first_air_date_year") ?: r.q("year")
        val movies = { d.movies.filter { matches(it.title, query) && (year == null || it.date.startsWith(year)) }.sortedByDescending { it.popularity }.map { movieItem(it) } }
        val shows = { d.shows.filter { matches(it.title, query) && (tvYear == null || it.date.startsWith(tvYear)) }.sortedByDescending { it.popularity }.map { tvItem(it) } }
        val people = { d.people.filter { matches(it.name, query) }.sortedByDescending { it.popularity }.map { personItem(it) } }
        return when (kind) {
            "movie" -> paged(movies(), r)
            "tv" -> paged(shows(), r)
            "person" -> paged(people(), r)
            "multi" -> paged((movies().map { it + ("media_type" to "movie") } + shows().map { it + ("media_type" to "tv") } + people().map { it + ("media_type" to "person") })
                .sortedByDescending { it["popularity"] as Double }, r)
            else -> null
        }
    }

    /** Every word of the query starts a word of the text (accents and punctuation ignored). */
    private fun matches(text: String, query: String): Boolean {
        val words = norm(text).split(' ')
        return norm(query).split(' ').filter { it.isNotEmpty() }.all { q -> words.any { it.startsWith(q) } }
    }

    private fun norm(s: String) = java.text.Normalizer.normalize(s.lowercase(), java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{M}"), "").replace("&", " and ").replace(Regex("[^a-z0-9]+"), " ").trim()

    /**
     * Only the filters read below are applied, so other discover parameters that real TMDB
     * honours, such as with_keywords or with_companies, never narrow the results here.
     */
    private fun discover(kind: String, r: Req): Any? {
        fun genreOk(ids: List<Int>): Boolean {
            val w = r.q("with_genres")
            val wo = r.q("without_genres")?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val ok = w.isNullOrBlank() || if (w.contains('|')) w.split('|').any { it.trim().toIntOrNull() in ids } else w.split(',').all { it.trim().toIntOrNull() in ids }
            return ok && wo.none { it in ids }
        }
        fun common(t: Title, date: String): Boolean {
            val gte = { k: String -> r.q(k)?.toDoubleOrNull() }
            return genreOk(t.genres) && (gte("vote_count.gte") ?: 0.0) <= t.votes && (gte("vote_average.gte") ?: 0.0) <= t.vote &&
                (r.q("vote_average.lte")?.toDoubleOrNull() ?: 10.0) >= t.vote &&
                (r.q("with_runtime.gte")?.toIntOrNull() ?: 0) <= t.runtime && (r.q("with_runtime.lte")?.toIntOrNull() ?: Int.MAX_VALUE) >= t.runtime &&
                (r.q("with_original_language") ?: "en") == "en" && date.isNotEmpty()
        }
        fun dateOk(date: String, prefix: String, yearKeys: List<String>) =
            (r.q("$prefix.gte")?.let { date >= it } ?: true) && (r.q("$prefix.lte")?.let { date <= it } ?: true) &&
                yearKeys.mapNotNull { r.q(it) }.all { date.startsWith(it) }
        val sort = r.q("sort_by") ?: "popularity.desc"
        return when (kind) {
            "movie" -> {
                val people = (r.q("with_people") ?: r.q("with_cast"))?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
                val list = d.movies.filter { m ->
                    common(m, m.date) && dateOk(m.date, "primary_release_date", listOf("primary_release_year", "year")) && dateOk(m.date, "release_date", emptyList()) &&
                        (people.isEmpty() || people.any { p -> m.cast.any { it.personId == p } || m.crew.any { it.personId == p } })
                }
                paged(sorted(list, sort) { it.date }.map { movieItem(it as Movie) }, r)
            }
            "tv" -> {
                val nets = r.q("with_networks")?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
                val list = d.shows.filter { s ->
                    common(s, s.date) && dateOk(s.date, "first_air_date", listOf("first_air_date_year")) && (nets.isEmpty() || s.networks.any { it in nets })
                }
                paged(sorted(list, sort) { it.date }.map { tvItem(it as Show) }, r)
            }
            else -> null
        }
    }

    private fun sorted(list: List<Title>, sort: String, date: (Title) -> String): List<Title> {
        val key = sort.substringBefore('.')
        val cmp: Comparator<Title> = when (key) {
            "vote_average" -> compareBy { it.vote }
            "vote_count" -> compareBy { it.votes }
            "primary_release_date", "release_date", "first_air_date" -> compareBy(date)
            "title", "original_title", "name", "original_name" -> compareBy { it.title }
            "revenue" -> compareBy { (it as? Movie)?.revenue ?: 0L }
            else -> compareBy { it.popularity }
        }
        return list.sortedWith(if (sort.endsWith(".asc")) cmp else cmp.reversed())
    }

    private fun genreList(kind: String): Any? = when (kind) {
        "movie" -> mapOf("genres" to genres(d.movieGenres.keys.toList(), d.movieGenres))
        "tv" -> mapOf("genres" to genres(d.tvGenres.keys.toList(), d.tvGenres))
        else -> null
    }

    /**
     * Only the imdb_id and tvdb_id sources can match here, and tv_season_results is always empty,
     * while real TMDB also resolves other external sources such as social media ids.
     */
    private fun find(id: String, source: String): Any {
        val movies = d.movies.filter { source == "imdb_id" && it.imdb == id }
        val shows = d.shows.filter { (source == "imdb_id" && it.imdb == id) || (source == "tvdb_id" && it.tvdb.toString() == id) }
        val eps = d.shows.flatMap { it.episodes }.filter { (source == "imdb_id" && it.imdb == id) || (source == "tvdb_id" && it.tvdb.toString() == id) }
        val people = d.people.filter { source == "imdb_id" && it.imdb == id }
        return mapOf(
            "movie_results" to movies.map { movieItem(it) + ("media_type" to "movie") },
            "person_results" to people.map { personItem(it) + ("media_type" to "person") },
            "tv_results" to shows.map { tvItem(it) + ("media_type" to "tv") },
            "tv_episode_results" to eps.map { episodeItem(it, false) + ("media_type" to "tv_episode") },
            "tv_season_results" to emptyList<Any>(),
        )
    }

    // ---------------- shared pieces ----------------

    /** Adds each append_to_response section that the resource knows, under its own name. */
    private fun withAppends(base: Map<String, Any?>, r: Req, sub: (String) -> Any?): Map<String, Any?> {
        // There is no limit on the number of appended sections here, while real TMDB accepts at
        // most 20 per request.
        val out = LinkedHashMap(base)
        r.q("append_to_response")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { name ->
            sub(name)?.let { v -> out[name] = if (v is Map<*, *>) v.filterKeys { it != "id" } else v }
        }
        return out
    }

    private fun paged(all: List<Map<String, Any?>>, r: Req): Map<String, Any?> {
        // There is no upper bound on page here, while real TMDB refuses pages above 500.
        val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return linkedMapOf("page" to page, "results" to all.page(page, pageSize), "total_pages" to pageCount(all.size, pageSize), "total_results" to all.size)
    }

    private fun castOf(t: Title) = t.cast.mapIndexedNotNull { i, c ->
        d.person(c.personId)?.let { p -> personCore(p) + mapOf("cast_id" to i + 1, "character" to c.character, "credit_id" to creditId("${t.id}-$i"), "order" to i) }
    }

    private fun crewEntry(c: Credit, key: String) = d.person(c.personId)?.let { p ->
        personCore(p) + mapOf("credit_id" to creditId(key), "department" to c.department, "job" to c.job)
    }

    private fun personCore(p: Person) = linkedMapOf<String, Any?>(
        "adult" to false, "gender" to p.gender, "id" to p.id, "known_for_department" to p.dept, "name" to p.name,
        "original_name" to p.name, "popularity" to p.popularity, "profile_path" to p.profilePath,
    )

    private fun creditId(key: String) = Json.sha1("credit:$key").take(24)

    private fun genres(ids: List<Int>, names: Map<Int, String>) = ids.mapNotNull { id -> names[id]?.let { mapOf("id" to id, "name" to it) } }

    /**
     * Two backdrops and two posters are built from the title's own paths, and every image gets a
     * fixed vote_average and vote_count, while real TMDB lists the images it holds for the title,
     * each with its own votes.
     */
    private fun images(id: Int, poster: String, backdrop: String, logo: String?) = linkedMapOf(
        "id" to id,
        "backdrops" to listOf(image(backdrop, 1920, 1080, null), image(backdrop.replace(".jpg", "-en.jpg"), 1920, 1080, "en")),
        "logos" to listOfNotNull(logo?.let { image(it, 800, 310, "en") }),
        "posters" to listOf(image(poster, 2000, 3000, "en"), image(poster.replace(".jpg", "-alt.jpg"), 2000, 3000, null)),
    )

    private fun image(path: String, w: Int, h: Int, lang: String?) = linkedMapOf<String, Any?>(
        "aspect_ratio" to Math.round(w * 1000.0 / h) / 1000.0, "height" to h, "iso_639_1" to lang, "file_path" to path,
        "vote_average" to 5.3, "vote_count" to 4, "width" to w,
    )

    private fun videos(t: Title) = mapOf("id" to t.id, "results" to listOf(linkedMapOf(
        "iso_639_1" to "en", "iso_3166_1" to "US", "name" to "${t.title} | Official Trailer",
        "key" to Json.sha1("trailer${t.id}").take(11), "site" to "YouTube", "size" to 1080, "type" to "Trailer", "official" to true,
        "published_at" to "${LocalDate.parse(t.date).minusMonths(2)}T16:00:00.000Z", "id" to Json.sha1("video${t.id}").take(24),
    )))

    private fun <T : Title> related(all: List<T>, t: T) =
        all.filter { it.id != t.id && it.genres.any { g -> g in t.genres } }.sortedByDescending { o -> o.genres.count { it in t.genres } * 1000 + o.popularity }
}
