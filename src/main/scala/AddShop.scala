/**
 * Appends the shop to the shared stores buffer, then prints opcode 1 and the shop.
 */
case class AddShop(s:Shop) extends Task{
  val OPCODE = 1
  override def solve(state:ApplicationState):Unit = {
    state.stores += s
    println(this)
  }
  override def toString = OPCODE + " " + s.toString
}
