package com.quadevex.tv

import unnamed.DefaultRowConfigs

    /**
     * Adds default rows that are missing from the database without touching rows that already
     * exist.
     */
    internal class RowSyncLambda(private val app: QuadevexApp) {
        suspend fun syncDefaultRows() {
            val dao = app.database.rowConfigDao()
            // If there are no rows for this screen, insert all defaults
            val existingCount = dao.getRowCountForScreen("home")
            // When "home" has no rows, all defaults go in with their own positions and no
            // collision check.
            if (existingCount == 0) {
                dao.insertAll(DefaultRowConfigs.rows)
                return
            }
            // Get existing IDs so we can skip them
            val existingIds = dao.getAllRowIds().toSet()
            val rows = DefaultRowConfigs.rows
                .filter { it.id !in existingIds }
            // Nothing new to insert, but "home" positions are still normalized.
            if (rows.isEmpty()) {
                // Still normalize positions
                app.normalizeRowPositions(dao, "home")
                return
            }
            // Group existing rows by screen type to assign new positions
            val existingRows = DefaultRowConfigs.rows
                .filter { it.id in existingIds }
            val occupiedPositions = mutableMapOf<String, MutableSet<Int>>()
            for (row in existingRows) {
                occupiedPositions.getOrPut(row.screenType) { mutableSetOf() }
                // Stored positions are used, not defaults. A row missing from the database (null)
                // claims no position.
                val entity = dao.getRowById(row.id)
                if (entity != null) {
                    occupiedPositions[row.screenType]!!.add(entity.position)
                }
            }
            // Assign positions for new rows
            val newRows = rows.map { row ->
                val used = occupiedPositions.getOrPut(row.screenType) { mutableSetOf() }
                // Steps up to the first free slot. With default 3 and 3 and 4 taken, the row gets
                // 5.
                var pos = row.position
                while (pos in used) pos++
                used.add(pos)
                row.copy(position = pos)
            }
            dao.insertAll(newRows)
            // Only the "home" screen is normalized.
            app.normalizeRowPositions(dao, "home")
        }
    }
