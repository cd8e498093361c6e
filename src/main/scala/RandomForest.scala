/*
 * Grows a random graph of users with random coordinates in [0, 5). Each newEdge call either
 * creates two new users or links one new user to an existing user. The map stores every user under
 * its id.
 */
import scala.collection.mutable
import scala.util.Random

class RandomForest {
    val nodes = mutable.HashMap[Int, User]()

    private def randomDouble(scale:Double) = {
        Random.nextDouble()*scale
    }
    def randomNode() = {
        // Ids are assigned as the current map size, so keys run from 0 to size-1 and any random
        // index finds a user.
        nodes(Random.nextInt(nodes.size))
    }
    def newEdge() :(User, User, Int) = {
        // With an empty map there is no existing user to link, so both ends must be created; the
        // returned Int reports which case ran.
        val edgeType = if (nodes.isEmpty) 0 else Random.nextInt(2)
        if (edgeType==0) { // wybieramy losowo dwóch
            val n1 = new User(nodes.size,randomDouble(5),randomDouble(5))
            val n2 = new User(nodes.size+1,randomDouble(5),randomDouble(5))
            nodes(n1.id)=n1
            nodes(n2.id)=n2
            return (n1,n2,edgeType)
        } else { //wybieramy nowy losowo do starego
            val oldNode = randomNode()
            val newNode = new User(nodes.size,randomDouble(5),randomDouble(5))
            nodes(newNode.id)=newNode
            return (oldNode, newNode, edgeType)
        }
    }
}
