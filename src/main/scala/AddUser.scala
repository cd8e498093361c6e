/**
 * Appends the user to the shared users buffer, then prints opcode 2 and the user.
 */
case class AddUser(u:User) extends Task{
  val OPCODE = 2
  override def solve(state:ApplicationState):Unit = {
    state.users += u
    println(this)
  }
  override def toString = OPCODE + " " + u.toString
}
