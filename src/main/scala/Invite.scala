/**
 * An invite from one user id to another, printed as the two ids separated by a space.
 */
case class Invite(invitor:Int, invitee:Int) {
  override def toString: String = {
    invitor + " " + invitee
  }
}
