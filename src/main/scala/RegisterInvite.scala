/**
 * Opcode 3: adds the invite to the shared state, then echoes the task line.
 */
case class RegisterInvite(i : Invite) extends Task {
  val OPCODE = 3
  override def solve(state: ApplicationState): Unit = {
    state.invites += i
    println(this)
  }

  override def toString():String = {
    OPCODE+" "+i.toString()
  }
}
