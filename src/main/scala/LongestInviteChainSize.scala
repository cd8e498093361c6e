/*
 * Gives each invitee a depth one above its invitor's, taking invites in order, and prints the
 * opcode with the largest depth, or 0 when there are no invites.
 */
import scala.annotation.tailrec

case class LongestInviteChainSize() extends Task {
  val OPCODE = 14
  override def solve(state: ApplicationState): Unit = {
    @tailrec
    def depths(invites: List[Invite], result : Map[Int, Int]): Map[Int, Int] = invites match {
      case Nil =>
        result
      case invite::invites =>
        val invitor = invite.invitor
        val invitee = invite.invitee
        // An invitor not seen yet counts as depth 0, so invites 1→2 then 2→3 give depths 0, 1 and
        // 2, and 2 is printed.
        val d = result.getOrElse(invitor, 0)
        depths(invites, result + (invitor -> d) + (invitee -> (d + 1)))
    }

    val orderedChains = depths(state.invites.toList, Map()).values.toList.sortWith(_ > _)
    val result = if(orderedChains.isEmpty) 0 else orderedChains.head

    println(this.toString + " " + result)
  }

  override def toString(): String = {
    return OPCODE.toString
  }
}
