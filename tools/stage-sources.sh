#!/usr/bin/env bash
# Stages the app's sources for compiling: src/main/java less the files listed in build/pending-sources.txt
# (sources that do not compile yet, one path a line relative to the project root; '#' starts a comment).
#   bash tools/stage-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASEDIR=${1:?basedir}; BUILD=${2:?build dir}
SRC=$BASEDIR/src/main/java; LIST=$BASEDIR/build/pending-sources.txt; OUT=$BUILD/staged-sources
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASEDIR"
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort > "$BUILD/all-sources.txt"
if [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u | comm -23 "$BUILD/all-sources.txt" - > "$BUILD/staged-sources.txt"
else
  cp "$BUILD/all-sources.txt" "$BUILD/staged-sources.txt"
fi
while read -r f; do
  d=$OUT/${f#src/main/java/}; mkdir -p "$(dirname "$d")"; ln "$f" "$d" 2>/dev/null || cp "$f" "$d"
done < "$BUILD/staged-sources.txt"
echo "stage-sources: $(wc -l < "$BUILD/staged-sources.txt") of $(wc -l < "$BUILD/all-sources.txt") sources staged"
