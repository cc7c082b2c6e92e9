package detection;

public class detection_2 extends Main {

}
