// Stands in for the media library's cue consumer: receives what a subtitle parser produced.
package unnamed;

public interface CueOutput {
   void accept(TimedCues cues);
}
