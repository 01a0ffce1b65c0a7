package unnamed

/** The meta information that [MetaInfoHolder] holds. */
class MetaInfo
