package unnamed

class CharacterUpdateTimeComparator : Comparator<CharacterData> {
    /**
     * Descending by updateTime, so the most recently updated comes first.
     */
    override fun compare(char1: CharacterData, char2: CharacterData) = char2.updateTime.compareTo(char1.updateTime)
}
