/*
 * Holds mutable visit, shop, user and invite buffers that tasks read or append to.
 */
import scala.collection.mutable._

class ApplicationState(val visits:Buffer[Visit], val stores:Buffer[Shop], val users:Buffer[User], val invites:Buffer[Invite]) {

}
