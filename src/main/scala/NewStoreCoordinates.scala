/**
 * Handles opcode 17 by printing only the opcode and leaving application state untouched.
 */
case class NewStoreCoordinates() extends Task {
  val OPCODE = 17

  override def solve(appState : ApplicationState):Unit = {
    println(toString)
  }

  override def toString():String = {
    OPCODE.toString()
  }
}
