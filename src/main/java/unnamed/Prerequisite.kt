package unnamed

/**
 * Pairs an id with the id of its prerequisite.
 */
@StoredEntity
@ModelType
class Prerequisite(val targetId: String?, val prerequisiteId: String)
