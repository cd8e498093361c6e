/*
 * Groups users by putting each invite's invitee into the group that already holds its invitor. It
 * then adds a one-member group for each user left out, and prints the opcode, the group count and
 * the group sizes in ascending order.
 */
import scala.annotation.tailrec

case class DistinctGroupsOfUsers() extends Task {
  val OPCODE = 12
  var parents: Map[Int, Int] = Map()

  @tailrec
  final def groupUsers(invites: List[Invite], groups: Set[Set[Int]]): Set[Set[Int]] = invites match {
    case Nil =>
      groups
    case invite::invites =>
      val invitor = invite.invitor
      val invitee = invite.invitee
      val filtered = groups.filter(s => s.contains(invitor))
      // If no group holds the invitor, an empty set stands in, so removing it changes nothing and
      // a new pair group is added; invites 1→2 then 2→3 yield {1,2,3}.
      val invitorGroup = if(filtered.isEmpty) Set[Int]() else filtered.toList.head
      groupUsers(invites, (groups - invitorGroup) + (invitorGroup + invitor + invitee))
  }

  override def solve(state: ApplicationState): Unit = {
    val g = groupUsers(state.invites.toList, Set())
    // users outside every invite group form groups of their own
    val singles = state.users.toList.toSet.filter(user => !g.exists(_.contains(user.id))).map(_.id).map(x => Set(x))
    val groups = g ++ singles

    val nGroups = groups.size
    val sizes = groups.toList.map(x => x.size).sorted
    println(this.toString + " " + nGroups + " " + sizes.mkString(" "))
  }

  override def toString(): String = {
    return OPCODE.toString
  }
}
