package unnamed

/** A tap on a character of the AI panels' grids (SayHelloCharacterAdapter, ReplyMsgCharacterAdapter). */
fun interface CharacterClickListener {
    fun onCharacterClick(character: Character)
}
