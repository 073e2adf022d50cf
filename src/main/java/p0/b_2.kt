package p0

suspend fun b_2 (
    receiver: f_2,
    block: suspend (f_2) -> f_2
): f_2 {
    // block's result must be an a_2 or the cast throws.
    val preferences = block(receiver);
    (preferences as a_2).b.set(true);
    return preferences;
}
