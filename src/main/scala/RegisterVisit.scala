/**
 * Opcode 4: adds the visit to the shared state, where MostKCrowdedDays later reads it.
 */
case class RegisterVisit(v : Visit) extends Task {
  val OPCODE = 4
  override def solve(state: ApplicationState): Unit = {
    state.visits += v
    println(this)
  }

  override def toString():String = {
    OPCODE+" "+v.toString()
  }

}
