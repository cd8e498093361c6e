/*
 * Finds the user who sent the most invites and prints this task's opcode followed by that user's
 * id, or 0 when there are no invites. Invites are grouped by invitor, and the groups are sorted
 * with comp, so the id of the first group is the answer.
 */
import scala.annotation.tailrec

case class UserWithMostInvites() extends Task {
  val OPCODE = 13

  override def solve(state: ApplicationState): Unit = {
    @tailrec
    def countInvitesPerUser(invites: List[Invite], result: Map[Int, Int]): Map[Int, Int] = {
      if (invites.isEmpty) result
      else {
        val invite = invites.head
        val inviteCount = if (result.contains(invite.invitor)) result(invite.invitor) + 1 else 1
        countInvitesPerUser(invites.tail, result + (invite.invitor -> inviteCount))
      }
    }

    // More invites first, ties broken by the lower user id
    def comp(p1: (Int, scala.collection.mutable.Buffer[Invite]), p2: (Int, scala.collection.mutable.Buffer[Invite])): Boolean = {
      if (p1._2.size > p2._2.size) true
      else if (p1._2.size < p2._2.size) false
      else p1._1 < p2._1
    }

    val inviteCounts: List[(Int, Int)] = countInvitesPerUser(state.invites.toList, Map()).toList.sortWith(_._2 > _._2)
    // Each group's size is that invitor's invite count. For example, invitors 5 and 2 with three
    // invites each sort as 2, then 5.
    val usersWithMostInvites = state.invites.groupBy(_.invitor).toList.sortWith(comp)
    val userWithMostInvites = if (usersWithMostInvites.isEmpty) 0 else usersWithMostInvites.head._1
    println(s"$toString $userWithMostInvites")
  }

  override def toString: String = OPCODE.toString
}
