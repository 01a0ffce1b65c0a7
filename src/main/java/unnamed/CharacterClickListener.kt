package unnamed

/** A tap on a character of the AI panels' grids (CharacterAdapter2, CharacterAdapter3). */
fun interface CharacterClickListener {
    fun onCharacterClick(character: Character)
}
